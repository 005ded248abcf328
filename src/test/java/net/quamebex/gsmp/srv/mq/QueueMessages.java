/*
 * Starts a separate rabbitmqctl process for every count, so tests that use it need rabbitmqctl on
 * the path of the host where the broker runs.
 */
package net.quamebex.gsmp.srv.mq;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

// 测试辅助: 由broker的rabbitmqctl读取队列中就绪和未确认的消息总数
final class QueueMessages {

	private QueueMessages() {
	}

	// 最多等10秒, 直到队列中没有消息, 返回最后读到的数目
	static int waitUntilEmpty(String queueName) throws Exception {
		// Polls every 200 ms, so a queue that never empties is read about 50 times before the last
		// count is returned.
		long deadline = System.currentTimeMillis() + 10000;
		int messages = count(queueName);
		while (messages != 0 && System.currentTimeMillis() < deadline) {
			Thread.sleep(200);
			messages = count(queueName);
		}
		return messages;
	}

	/**
	 * The -q and --no-table-headers options leave only tab-separated name and count rows, and the
	 * first row that matches queueName is used. A queue missing from the listing raises
	 * AssertionError, so a deleted queue is never mistaken for an empty one.
	 */
	private static int count(String queueName) throws Exception {
		Process process = new ProcessBuilder("rabbitmqctl", "list_queues", "-q",
				"--no-table-headers", "name", "messages").start();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				process.getInputStream(), StandardCharsets.UTF_8));
		String line;
		while ((line = reader.readLine()) != null) {
			String[] columns = line.split("\t");
			if (columns[0].equals(queueName)) {
				return Integer.parseInt(columns[1].trim());
			}
		}
		throw new AssertionError("queue not listed: " + queueName);
	}
}
