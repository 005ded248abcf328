/*
 * Builds a RabbitMQ ConnectionFactory from the port, host, credentials and virtual host in
 * /config.properties, read through PropertyReader's cache.
 */
package net.quamebex.gsmp.srv.mq;

import com.rabbitmq.client.ConnectionFactory;

import java.io.IOException;

public class ConnectionFactoryUtils {

	private static ConnectionFactory connectionFactory;

	private ConnectionFactoryUtils() {

	}

	public static ConnectionFactory getConnectionFactory() throws IOException {
		// Each call makes a fresh factory and replaces the static field, so earlier callers keep
		// their own instance.
		connectionFactory = new ConnectionFactory();
		// A missing or non-numeric port throws NumberFormatException; any other missing key passes
		// null to its setter.
		connectionFactory.setPort(Integer.valueOf(PropertyReader.getValue(
				"/config.properties", "rabbitmq.port")));
		connectionFactory.setHost(PropertyReader.getValue("/config.properties",
				"rabbitmq.host"));
		connectionFactory.setUsername(PropertyReader.getValue(
				"/config.properties", "rabbitmq.username"));
		connectionFactory.setPassword(PropertyReader.getValue(
				"/config.properties", "rabbitmq.password"));
		connectionFactory.setVirtualHost(PropertyReader.getValue(
				"/config.properties", "rabbitmq.virtualhost"));
		return connectionFactory;
	}
}
