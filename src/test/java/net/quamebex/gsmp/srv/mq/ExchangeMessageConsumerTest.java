/*
 * Starts an ExchangeMessageConsumer on a direct exchange with routing key "orders". It publishes
 * one message under another key and two under "orders". It checks that only those two arrive, in
 * publish order, and that the queue then holds nothing. The exchange and the queue share one
 * random name, and cleanup deletes both.
 */
package net.quamebex.gsmp.srv.mq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;

public class ExchangeMessageConsumerTest {

	/**
	 * The random suffix keeps runs from picking up a queue or exchange left by an earlier run.
	 */
	private final String name = "gsmp-test-" + UUID.randomUUID();
	private Connection connection;
	private Channel channel;

	@Before
	public void connect() throws Exception {
		connection = RabbitMQUtils.getConnection();
		channel = connection.createChannel();
	}

	@After
	public void cleanUp() throws Exception {
		channel.queueDelete(name);
		channel.exchangeDelete(name);
		connection.close();
	}

	@Test
	public void routedMessagesReachListenerAndAreAcked() throws Exception {
		List<String> bodies = Collections.synchronizedList(new ArrayList<String>());
		CountDownLatch delivered = new CountDownLatch(2);
		// This call returns, since the test goes on to publish on the same thread after it.
		new ExchangeMessageConsumer(name, "direct", "orders", body -> {
			bodies.add(new String(body, StandardCharsets.UTF_8));
			delivered.countDown();
		}, name).waitingForMessage();

		// 先发的这条路由键不同, 若被投递会排在前面
		channel.basicPublish(name, "payments", null, "other".getBytes(StandardCharsets.UTF_8));
		channel.basicPublish(name, "orders", null, "first".getBytes(StandardCharsets.UTF_8));
		channel.basicPublish(name, "orders", null, "second".getBytes(StandardCharsets.UTF_8));

		assertTrue(delivered.await(10, TimeUnit.SECONDS));
		assertEquals(Arrays.asList("first", "second"), bodies);
		// The count covers both ready and unacknowledged messages, so zero means both deliveries
		// were acknowledged and "other" was never queued.
		assertEquals(0, QueueMessages.waitUntilEmpty(name));
	}
}
