/*
 * Consumer that declares an exchange and a durable, non-exclusive queue, binds them with a routing
 * key, then starts consuming through the base class.
 */
package net.quamebex.gsmp.srv.mq;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class ExchangeMessageConsumer extends BaseMessageConsumer {

	private String exchangeName;
	private String exchangeType;
	private String routingKey;
	private String queueName;

	/**
	 * The listener goes into the inherited field that consume reads for each message.
	 */
	public ExchangeMessageConsumer(String exchangeName, String exchangeType,
			String routingKey, DeliveryListener deliveryListener, String queueName) {
		this.exchangeName = exchangeName;
		this.exchangeType = exchangeType;
		this.routingKey = routingKey;
		this.deliveryListener = deliveryListener;
		this.queueName = queueName;
	}

	@Override
	public void waitingForMessage() throws IOException, TimeoutException {
		// Opens its own connection and channel on each call; neither is closed here, so the
		// consumer stays attached after this method returns.
		Connection connection = RabbitMQUtils.getConnection();
		Channel channel = connection.createChannel();
		// 声明交换机
		channel.exchangeDeclare(exchangeName, exchangeType);

		// 声明队列
		channel.queueDeclare(queueName, true, false, false, null);

		// 将队列绑定到交换机
		channel.queueBind(queueName, exchangeName, routingKey);

		// 监听队列
		consume(channel, queueName);
	}
}
