/*
 * Loads config.properties from the classpath once, when the class initializes, and answers every
 * lookup from that shared Properties object.
 */
package net.quamebex.gsmp.srv.log.op.common.utils;

import java.io.IOException;
import java.net.URL;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>类名： 读取和操作系统配置文件(config.properties)的工具类</p>
 */
public final class PropertyUtil {

    private static Logger logger = LoggerFactory.getLogger(PropertyUtil.class);

    private static Properties properties;

    static {
        try {
            if (properties == null) {
                properties = new Properties();
            }
            properties.clear();
            ClassLoader classLoader = PropertyUtil.class.getClassLoader();
            // A missing resource leaves url null and throws NullPointerException; that and a
            // wrapped IOException both surface as ExceptionInInitializerError, and later uses of
            // the class then fail.
            URL url = classLoader.getResource("config.properties");
            properties.load(url.openStream());
            logger.info("加载系统配置文件");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private PropertyUtil() {
    }

    /**
     * 获取指定键的配置值
     *
     * @param key 键名称
     * @return 指定键的配置值
     */
    public static String getValue(final String key) {
        // Returns null for an absent key.
        return properties.getProperty(key);
    }

}
