/*
 * Plain mutable record of one operation log entry: who acted, in which application, which class
 * method ran with what name, label and detail, and the request's URI, verb, host, browser,
 * parameters and time. Every field is a String that starts null and changes only through its
 * setter, which stores the value as given with no check or conversion. toString lists every field
 * in declaration order, and it is the only behavior beyond get and set.
 */
package net.quamebex.gsmp.srv.log.op.common.pojo;

/**
 * No equals or hashCode override is declared, so two entries holding identical values still
 * compare by identity and hash separately in sets or maps.
 */
public class OperationLog {
    /**操作者id**/
    private String operatorId;
    /**操作者名称**/
    private String operatorName;
    /**主应用系统名称**/
    private String applicationName;
    /**主应用系统label**/
    private String applicationLabel;
    /**操作的class和方法**/
    private String opClassMethod;
    /**操作名称**/
    private String opName;
    /**操作label**/
    private String opLabel;
    /**操作描述**/
    private String opDetail;
    /**请求的uri**/
    private String reqUri;
    /**请求的方法：POST、GET**/
    private String reqMethod;
    /**请求的地址**/
    private String reqHost;
    /**浏览器名称**/
    private String browserName;
    /**浏览器版本**/
    private String browserVersion;
    /**请求参数**/
    private String reqParameters;
    /**请求参数json**/
    private String reqParametersJson;
    /**请求时间**/
    private String reqTime;

    /**
     * Returns the stored reference, which is null until setOperatorId is called.
     */
    public String getOperatorId() {
        return operatorId;
    }

    /**
     * Accepts null or empty text; nothing here requires an operator, so an entry may carry a name
     * without an id or the reverse.
     */
    public void setOperatorId(final String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(final String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }

    public void setApplicationLabel(final String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    public String getOpClassMethod() {
        return opClassMethod;
    }

    public void setOpClassMethod(final String opClassMethod) {
        this.opClassMethod = opClassMethod;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(final String opName) {
        this.opName = opName;
    }

    public String getOpLabel() {
        return opLabel;
    }

    public void setOpLabel(final String opLabel) {
        this.opLabel = opLabel;
    }

    public String getOpDetail() {
        return opDetail;
    }

    public void setOpDetail(final String opDetail) {
        this.opDetail = opDetail;
    }

    public String getReqUri() {
        return reqUri;
    }

    public void setReqUri(final String reqUri) {
        this.reqUri = reqUri;
    }

    public String getReqMethod() {
        return reqMethod;
    }

    /**
     * Any text is stored; nothing limits it to request verbs such as POST or GET.
     */
    public void setReqMethod(final String reqMethod) {
        this.reqMethod = reqMethod;
    }

    public String getReqHost() {
        return reqHost;
    }

    public void setReqHost(final String reqHost) {
        this.reqHost = reqHost;
    }

    public String getBrowserName() {
        return browserName;
    }

    public void setBrowserName(final String browserName) {
        this.browserName = browserName;
    }

    public String getBrowserVersion() {
        return browserVersion;
    }

    public void setBrowserVersion(final String browserVersion) {
        this.browserVersion = browserVersion;
    }

    public String getReqParameters() {
        return reqParameters;
    }

    /**
     * Kept apart from reqParametersJson; neither setter fills or checks the other, so the two may
     * disagree or one may stay null.
     */
    public void setReqParameters(final String reqParameters) {
        this.reqParameters = reqParameters;
    }

    public String getReqParametersJson() {
        return reqParametersJson;
    }

    public void setReqParametersJson(final String reqParametersJson) {
        this.reqParametersJson = reqParametersJson;
    }

    public String getReqTime() {
        return reqTime;
    }

    /**
     * The time is stored as text with no parsing, so its format is whatever the caller supplies,
     * and sorting entries by it compares strings, not instants.
     */
    public void setReqTime(final String reqTime) {
        this.reqTime = reqTime;
    }

    /**
     * Wraps each value in single quotes without escaping, and a null field prints as the word
     * null, so 'null' in the output can mean either a null field or that literal text.
     */
    @Override
    public String toString() {
        // Example: with only operatorId set to u1, the result starts OperationLog{operatorId='u1',
        // operatorName='null' and ends reqTime='null'}.
        return new StringBuilder().append("OperationLog{")
            .append("operatorId='")
            .append(operatorId)
            .append('\'')
            .append(", operatorName='")
            .append(operatorName)
            .append('\'')
            .append(", applicationName='")
            .append(applicationName)
            .append('\'')
            .append(", applicationLabel='")
            .append(applicationLabel)
            .append('\'')
            .append(", opClassMethod='")
            .append(opClassMethod)
            .append('\'')
            .append(", opName='")
            .append(opName)
            .append('\'')
            .append(", opLabel='")
            .append(opLabel)
            .append('\'')
            .append(", opDetail='")
            .append(opDetail)
            .append('\'')
            .append(", reqUri='")
            .append(reqUri)
            .append('\'')
            .append(", reqMethod='")
            .append(reqMethod)
            .append('\'')
            .append(", reqHost='")
            .append(reqHost)
            .append('\'')
            .append(", browserName='")
            .append(browserName)
            .append('\'')
            .append(", browserVersion='")
            .append(browserVersion)
            .append('\'')
            .append(", reqParameters='")
            .append(reqParameters)
            .append('\'')
            .append(", reqParametersJson='")
            .append(reqParametersJson)
            .append('\'')
            .append(", reqTime='")
            .append(reqTime)
            .append('\'')
            .append('}')
            .toString();
    }
}
