/*
 * Starts threadNum queue consumers on a supplied thread pool, all sharing one queue name and
 * listener, and stops them by shutting the pool down.
 */
package net.quamebex.gsmp.srv.mq;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeoutException;

public class MessageConsumerPool {

	private ThreadPoolExecutor threadPoolExecutor;
	private String queueName;

	private int threadNum;
	private DeliveryListener deliveryListener;

	public MessageConsumerPool(ThreadPoolExecutor threadPoolExecutor, int threadNum,
			String queueName, DeliveryListener deliveryListener) {
		this.threadPoolExecutor = threadPoolExecutor;
		this.threadNum = threadNum;
		this.queueName = queueName;
		this.deliveryListener = deliveryListener;
	}

	public void startup() {
		// A zero or negative threadNum starts nothing; each iteration builds a separate consumer
		// object for its task.
		for (int i = 0; i < threadNum; i++) {
			final BaseMessageConsumer consumer = new QueueMessageConsumer(
					queueName, deliveryListener);
			threadPoolExecutor.execute(() -> {
				try {
					consumer.waitingForMessage();
				} catch (IOException | TimeoutException e) {
					// Thrown on the pool thread, so the caller of startup never sees the failure.
					throw new RuntimeException(e);
				}
			});
		}
	}

	public void shutdown() {
		// Interrupts running tasks and discards queued ones, ending the pool that was passed in.
		threadPoolExecutor.shutdownNow();
	}
}
