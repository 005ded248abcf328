/*
 * Contract that lets enum constants expose description, value and name strings for reflective
 * lookup.
 */
package net.quamebex.gsmp.srv.log.op.common.utils;

public interface EnumOperationInf {

    /**
     * 获取描述
     */
    public String getAnnotation();

    /**
     * 获取值
     */
    public String getValue();
    /**
     * 获取名字
     */
    public String getName();
}
