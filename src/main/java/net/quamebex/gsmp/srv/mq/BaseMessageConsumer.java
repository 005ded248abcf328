/*
 * Base for RabbitMQ consumers: a subclass sets deliveryListener and prepares a channel in
 * waitingForMessage, then calls consume so that each message body reaches the listener.
 */
package net.quamebex.gsmp.srv.mq;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Consumer;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public abstract class BaseMessageConsumer {

	protected DeliveryListener deliveryListener;

	public abstract void waitingForMessage() throws IOException,
			TimeoutException;

	// 监听队列, 每条消息交给deliveryListener后确认
	protected void consume(Channel channel, String queueName)
			throws IOException {
		// Manual acknowledgement: a message is acked only after the listener returns, so if the
		// listener throws, the delivery stays unacked on this channel.
		boolean autoAck = false;
		Consumer consumer = new DefaultConsumer(channel) {
			@Override
			public void handleDelivery(String consumerTag, Envelope envelope,
					AMQP.BasicProperties properties, byte[] body)
					throws IOException {
				deliveryListener.deliveryPerformed(body);
				getChannel().basicAck(envelope.getDeliveryTag(), false);
			}
		};
		channel.basicConsume(queueName, autoAck, consumer);
	}
}
