/*
 * Reads the Log annotation from createOrder by reflection. It copies the annotation's three values
 * and the method's qualified name into an OperationLog. It then checks that each value appears
 * quoted in that object's toString output.
 */
package net.quamebex.gsmp.srv.log.op;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;

import net.quamebex.gsmp.srv.log.op.app.annotation.Log;
import net.quamebex.gsmp.srv.log.op.common.pojo.OperationLog;

public class OperationLogTest {

    /**
     * This method has no body and only carries the annotation; getMethod finds it because it is
     * public.
     */
    @Log(operationName = "createOrder", operationLable = "新建订单", templateCode = "ORDER_CREATE")
    public void createOrder() {
    }

    @Test
    public void logOfMarkedMethodFillsOperationLog() throws Exception {
        final Method method = getClass().getMethod("createOrder");
        final Log log = method.getAnnotation(Log.class);
        final OperationLog operationLog = new OperationLog();
        // Gives "net.quamebex.gsmp.srv.log.op.OperationLogTest.createOrder".
        operationLog.setOpClassMethod(getClass().getName() + "." + method.getName());
        operationLog.setOpName(log.operationName());
        operationLog.setOpLabel(log.operationLable());
        // The template code is stored in opDetail, and the assertions below expect it there.
        operationLog.setOpDetail(log.templateCode());

        final String text = operationLog.toString();
        assertTrue(text, text.contains("opClassMethod='" + getClass().getName() + ".createOrder'"));
        assertTrue(text, text.contains("opName='createOrder'"));
        assertTrue(text, text.contains("opLabel='新建订单'"));
        assertTrue(text, text.contains("opDetail='ORDER_CREATE'"));
    }
}
