/*
 * Checks that PropertyUtil returns "localhost" for rabbitmq.host and null for a key the properties
 * do not contain.
 */
package net.quamebex.gsmp.srv.log.op.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PropertyUtilTest {

    @Test
    public void getValueReadsConfigProperties() {
        assertEquals("localhost", PropertyUtil.getValue("rabbitmq.host"));
        assertNull(PropertyUtil.getValue("rabbitmq.absent"));
    }
}
