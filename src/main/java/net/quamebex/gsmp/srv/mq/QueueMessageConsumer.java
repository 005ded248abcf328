/*
 * Consumes one durable, non-exclusive, non-auto-delete queue on a connection of its own and hands
 * deliveries to the listener field it inherits. The calling thread is held until it is
 * interrupted.
 */
package net.quamebex.gsmp.srv.mq;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class QueueMessageConsumer extends BaseMessageConsumer {

	private String queueName;

	public QueueMessageConsumer(String queueName,
			DeliveryListener deliveryListener) {
		this.queueName = queueName;
		this.deliveryListener = deliveryListener;
	}

	@Override
	public void waitingForMessage() throws IOException, TimeoutException {
		// A new connection is opened on every call, and the finally block closes it however the
		// sleep ends.
		Connection connection = RabbitMQUtils.getConnection();
		Channel channel = connection.createChannel();
		// 声明队列
		channel.queueDeclare(queueName, true, false, false, null);

		// 监听队列
		consume(channel, queueName);

		// 占住当前线程, 直到它被中断, 再关闭连接
		try {
			Thread.sleep(Long.MAX_VALUE);
		} catch (InterruptedException e) {
			// 线程被中断, 停止监听
		} finally {
			connection.close();
		}
	}
}
