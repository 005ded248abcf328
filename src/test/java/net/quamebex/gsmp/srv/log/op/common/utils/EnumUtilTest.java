/*
 * Tests EnumUtil's lookups, which take an enum class by name. They run against a two-constant enum
 * in which each constant has a code value and a label.
 */
package net.quamebex.gsmp.srv.log.op.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EnumUtilTest {

    /**
     * Because this enum is nested, its getName form is
     * "net.quamebex.gsmp.srv.log.op.common.utils.EnumUtilTest$OrderOperation" with a '$', which is
     * the form Class.forName accepts.
     */
    public enum OrderOperation implements EnumOperationInf {
        CREATE("1", "新建"), CANCEL("2", "取消");

        private final String value;
        private final String annotation;

        OrderOperation(final String value, final String annotation) {
            this.value = value;
            this.annotation = annotation;
        }

        @Override
        public String getAnnotation() {
            return annotation;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String getName() {
            // Returns the constant's own name, which getMapByClass is expected to use as keys, for
            // example CREATE to "1".
            return name();
        }
    }

    private static final String CLASS_NAME = OrderOperation.class.getName();

    @Test
    public void getEnumsByClassMapsAnnotationToValue() {
        final Map<String, String> expected = new HashMap<String, String>();
        expected.put("新建", "1");
        expected.put("取消", "2");
        assertEquals(expected, EnumUtil.getEnumsByClass(CLASS_NAME));
    }

    @Test
    public void getMapByClassMapsNameToValue() {
        final Map<String, String> expected = new HashMap<String, String>();
        expected.put("CREATE", "1");
        expected.put("CANCEL", "2");
        assertEquals(expected, EnumUtil.getMapByClass(CLASS_NAME));
    }

    @Test
    public void getAnnotationFindsValueOrGivesNull() {
        assertEquals("取消", EnumUtil.getAnnotation(CLASS_NAME, "2"));
        // "9" matches no constant, so null is expected rather than an exception.
        assertNull(EnumUtil.getAnnotation(CLASS_NAME, "9"));
    }
}
