/*
 * Callback that receives each consumed message's raw body bytes before acknowledgement.
 */
package net.quamebex.gsmp.srv.mq;

public interface DeliveryListener {

	void deliveryPerformed(byte[] body);
}
