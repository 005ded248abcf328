/*
 * Opens a new RabbitMQ connection on each call from a freshly built factory; the caller owns the
 * returned connection.
 */
package net.quamebex.gsmp.srv.mq;

import com.rabbitmq.client.Connection;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class RabbitMQUtils {

	public static Connection getConnection() throws IOException, TimeoutException {
		return ConnectionFactoryUtils.getConnectionFactory()
				.newConnection();
	}
}
