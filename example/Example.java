/*
 * Publishes each command-line argument twice: once to a durable queue read by a pool of two
 * consumers, and once to a direct exchange under the routing key "words". Each delivery is printed
 * with the name of the consumer that received it. A latch shared by both listeners counts the
 * deliveries. Main waits up to ten seconds, removes the queues and the exchange, and exits with 0
 * only if every expected delivery arrived.
 */
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import net.quamebex.gsmp.srv.mq.DeliveryListener;
import net.quamebex.gsmp.srv.mq.ExchangeMessageConsumer;
import net.quamebex.gsmp.srv.mq.MessageConsumerPool;
import net.quamebex.gsmp.srv.mq.RabbitMQUtils;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// 示例: 把命令行的每个词发给一个MessageConsumerPool的队列和一个direct交换机, 两边各打印收到的消息
public class Example {

	public static void main(String[] args) throws Exception {
		String queueName = "gsmp-example-pool";
		String exchangeName = "gsmp-example";
		// Each word reaches both the pool and the exchange consumer, so three arguments start the
		// latch at 6.
		CountDownLatch received = new CountDownLatch(2 * args.length);

		Connection connection = RabbitMQUtils.getConnection();
		Channel channel = connection.createChannel();
		// The queue is declared before any publishing, so the default-exchange publishes below
		// have a queue to land in.
		channel.queueDeclare(queueName, true, false, false, null);

		MessageConsumerPool pool = new MessageConsumerPool(new ThreadPoolExecutor(
				2, 2, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>()),
				2, queueName, printer("pool", received));
		pool.startup();
		// The exchange name is passed again as the last argument, and a queue of that same name is
		// deleted during cleanup.
		new ExchangeMessageConsumer(exchangeName, "direct", "words",
				printer("exchange", received), exchangeName).waitingForMessage();

		for (String word : args) {
			byte[] body = word.getBytes(StandardCharsets.UTF_8);
			channel.basicPublish("", queueName, null, body);
			channel.basicPublish(exchangeName, "words", null, body);
		}
		// Returns false if ten seconds pass first, and that result picks the exit status.
		boolean all = received.await(10, TimeUnit.SECONDS);
		// 监听器返回后消费者才确认, 稍等再关闭, 免得确认落在关闭之后
		Thread.sleep(500);
		pool.shutdown();
		channel.queueDelete(queueName);
		channel.queueDelete(exchangeName);
		channel.exchangeDelete(exchangeName);
		connection.close();
		// ExchangeMessageConsumer的连接仍在运行, 所以直接退出
		System.exit(all ? 0 : 1);
	}

	/**
	 * Each delivery decodes the body as UTF-8, prints it after the consumer label and counts the
	 * shared latch down once.
	 */
	private static DeliveryListener printer(String consumer, CountDownLatch received) {
		return body -> {
			System.out.println(consumer + ": " + new String(body, StandardCharsets.UTF_8));
			received.countDown();
		};
	}
}
