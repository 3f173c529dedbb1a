/*
 * Holds the settings for Alibaba Cloud OSS uploads: connection and socket timeouts, request
 * concurrency, retry count, an STS server URL, endpoint and bucket, and the access key, expiration
 * and security token fields. Values are set through chained setters. The static is* checks tell a
 * caller whether a config has the fields a given use needs, and the numeric getters substitute
 * defaults for values that are not positive.
 */
package com.dralemex.top.crazy.core.mvp.CrazyCoreUtils.filedownloadupload.wrapper.upload.oss;

import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

/**
 * 阿里云OSS配置类
 */
public class OssConfig {
    /**
     * Default for both timeouts: 5 * 1000 = 5000 ms.
     */
    private static final int TIMEOUT = 5 * 1000;

    private int connectionTimeout = TIMEOUT;// 连接超时，默认5s
    private int socketTimeout = TIMEOUT; // socket超时，默认5s
    /**
     * Defaults of 5 concurrent requests and 3 retries; the getters fall back to these same
     * numbers.
     */
    private int maxConcurrentRequest = 5;
    private int maxErrorRetry = 3;

    private String stsServerUrl;  //server授权url
    // 存储空间, 运营商标识，授权信息
    private String endpoint, bucket, accessKeyId, accessKeySecret, expiration, securityToken;

    /**
     * Rejects only a config that CrazyCoreUtils.isEmpty judges empty; no field is checked.
     */
    public static boolean isIllegal(OssConfig config) {
        if (CrazyCoreUtils.isEmpty(config)) {
            return true;
        }
        return false;
    }

    /**
     * Illegal when the config is empty or when CrazyCoreUtils.isEmptyAny finds the endpoint empty.
     */
    public static boolean isOSSClientIllegal(OssConfig config) {
        if (CrazyCoreUtils.isEmpty(config)) {
            return true;
        }
        return CrazyCoreUtils.isEmptyAny(config.endpoint);
    }

    /**
     * Besides the config itself, requires both bucket and endpoint to be non-empty.
     */
    public static boolean isIllegalNormal(OssConfig config) {
        if (CrazyCoreUtils.isEmpty(config)) {
            return true;
        }
        return CrazyCoreUtils.isEmptyAny(config.bucket, config.endpoint);
    }

    /**
     * Checks only the four credential fields and not the endpoint or bucket, so a caller that
     * needs both must also run one of the other checks.
     */
    public static boolean isIllegalFederation(OssConfig config) {
        if (CrazyCoreUtils.isEmpty(config)) {
            return true;
        }
        return CrazyCoreUtils.isEmptyAny(config.accessKeyId, config.accessKeySecret, config.expiration, config.securityToken);
    }

    public OssConfig() {
    }

    /**
     * Setters store values unchecked and return this for chaining; the getters correct numbers
     * that are not positive later.
     */
    public OssConfig setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
        return this;
    }

    public OssConfig setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
        return this;
    }

    public OssConfig setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
        return this;
    }

    public OssConfig setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
        return this;
    }

    public OssConfig setStsServerUrl(String stsServerUrl) {
        this.stsServerUrl = stsServerUrl;
        return this;
    }

    public OssConfig setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public OssConfig setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public OssConfig setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        return this;
    }

    public OssConfig setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }

    public OssConfig setExpiration(String expiration) {
        this.expiration = expiration;
        return this;
    }

    public OssConfig setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    /**
     * A value that is not positive is replaced by the 5000 ms default and written back to the
     * field, so after setConnectionTimeout(0) this returns 5000 from then on.
     */
    public int getConnectionTimeout() {
        if (connectionTimeout <= 0) {
            connectionTimeout = TIMEOUT;
        }
        return connectionTimeout;
    }

    public int getSocketTimeout() {
        if (socketTimeout <= 0) {
            socketTimeout = TIMEOUT;
        }
        return socketTimeout;
    }

    /**
     * Same fallback as the timeouts: -1 becomes 5 and is stored.
     */
    public int getMaxConcurrentRequest() {
        if (maxConcurrentRequest <= 0) {
            maxConcurrentRequest = 5;
        }
        return maxConcurrentRequest;
    }

    /**
     * A value of 0 is replaced too, so retries cannot be switched off through this getter; it
     * returns at least 1.
     */
    public int getMaxErrorRetry() {
        if (maxErrorRetry <= 0) {
            maxErrorRetry = 3;
        }
        return maxErrorRetry;
    }

    /**
     * The plain getters from here on return the stored strings as set, possibly null.
     */
    public String getStsServerUrl() {
        return stsServerUrl;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

}
