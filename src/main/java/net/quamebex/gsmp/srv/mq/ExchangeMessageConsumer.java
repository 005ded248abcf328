package net.quamebex.gsmp.srv.mq;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.Consumer;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class ExchangeMessageConsumer extends BaseMessageConsumer {

	private String exchangeName;
	private String exchangeType;
	private String routingKey;
	private String queueName;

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
		boolean autoAck = false;
		Connection connection = RabbitMQUtils.getConnection();
		Channel channel = connection.createChannel();
		// 声明交换机
		channel.exchangeDeclare(exchangeName, exchangeType);

		// 声明队列
		channel.queueDeclare(queueName, true, false, false, null);

		// 将队列绑定到交换机
		channel.queueBind(queueName, exchangeName, routingKey);

		// 监听队列
		Consumer consumer = new DefaultConsumer(channel) {
			@Override
			public void handleDelivery(String consumerTag, Envelope envelope,
					AMQP.BasicProperties properties, byte[] body)
					throws IOException {
				deliveryListener.deliveryPerformed(body);
				getChannel().basicAck(envelope.getDeliveryTag(), false);
			};
		};
		channel.basicConsume(queueName, autoAck, consumer);
	}
}
