package net.quamebex.gsmp.srv.mq;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public abstract class BaseMessageConsumer {

	protected DeliveryListener deliveryListener;

	public abstract void waitingForMessage() throws IOException,
			TimeoutException;
}
