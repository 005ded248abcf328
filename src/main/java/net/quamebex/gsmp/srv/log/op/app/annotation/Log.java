/*
 * Method annotation kept at run time, so reflection can read its three string attributes
 * (operation name, label, template code), each empty when not given.
 */
package net.quamebex.gsmp.srv.log.op.app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = { ElementType.METHOD })
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Log {
    /**操作名称**/
    String operationName() default "";
    /**Label**/
    String operationLable() default "";
    /**templateCode**/
    String templateCode() default "";
}
