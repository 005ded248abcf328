/*
 * Logs a throwable's message and stack trace at error level through one SLF4J logger; the private
 * constructor stops instances being created.
 */
package net.quamebex.gsmp.srv.log.op.common.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>类名： 记录异常信息的工具类</p>
 */
public final class ExceptionUtil {

    private static Logger logger = LoggerFactory.getLogger(ExceptionUtil.class);

    private ExceptionUtil() {
    }

    /**
     * 记录异常的信息和堆栈
     *
     * @param e 异常
     */
    public static void showExceptionMessage(final Throwable e) {
        logger.error(e.getMessage(), e);
    }

}
