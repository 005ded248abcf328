/*
 * Starts a pool of two consumers on one queue and waits until the broker reports both attached. It
 * publishes three confirmed messages and checks that all three bodies reached the listener and
 * that the queue drained. After shutdown it checks that no consumers remain and that a later
 * message stays in the queue.
 */
package net.quamebex.gsmp.srv.mq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

public class MessageConsumerPoolTest {

	private final String queueName = "gsmp-test-" + UUID.randomUUID();
	private Connection connection;
	private Channel channel;

	@Before
	public void connect() throws Exception {
		connection = RabbitMQUtils.getConnection();
		channel = connection.createChannel();
		channel.queueDeclare(queueName, true, false, false, null);
		// Puts the channel in confirm mode, which the waitForConfirmsOrDie call in publish depends
		// on.
		channel.confirmSelect();
	}

	@After
	public void cleanUp() throws Exception {
		channel.queueDelete(queueName);
		connection.close();
	}

	@Test
	public void consumersShareQueueUntilShutdown() throws Exception {
		// A concurrent set is used because two consumers may run the listener at the same time and
		// in any order.
		Set<String> bodies = ConcurrentHashMap.newKeySet();
		CountDownLatch delivered = new CountDownLatch(3);
		ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 0,
				TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
		MessageConsumerPool pool = new MessageConsumerPool(executor, 2,
				queueName, body -> {
					bodies.add(new String(body, StandardCharsets.UTF_8));
					delivered.countDown();
				});
		pool.startup();

		// Polls every 100 ms for up to ten seconds, since startup may return before both consumers
		// are registered with the broker.
		long deadline = System.currentTimeMillis() + 10000;
		while (consumers() != 2 && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
		}
		assertEquals(2, consumers());
		for (String word : Arrays.asList("a", "b", "c")) {
			publish(word);
		}
		assertTrue(delivered.await(10, TimeUnit.SECONDS));
		assertEquals(new HashSet<String>(Arrays.asList("a", "b", "c")), bodies);
		// 关闭前等确认完成, 否则未确认的消息会回到队列
		assertEquals(0, QueueMessages.waitUntilEmpty(queueName));

		pool.shutdown();
		// awaitTermination returns true only after the executor has been shut down and its tasks
		// have ended, so this expects pool.shutdown to bring that about.
		assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
		assertEquals(0, consumers());
		publish("late");
		// A count of 1 shows that "late" stayed in the queue with no consumer to take it.
		assertEquals(1, channel.queueDeclarePassive(queueName).getMessageCount());
	}

	private int consumers() throws Exception {
		return channel.queueDeclarePassive(queueName).getConsumerCount();
	}

	private void publish(String word) throws Exception {
		channel.basicPublish("", queueName, null, word.getBytes(StandardCharsets.UTF_8));
		// Blocks up to 10000 ms for the broker's confirm; a nack or a timeout throws and fails the
		// test.
		channel.waitForConfirmsOrDie(10000);
	}
}
