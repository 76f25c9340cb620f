/*
 * Bundles what a client needs to connect: the base URL, tenant, login, and an optional proxy
 * address and login. It only stores values; no constructor or setter checks them, so nulls and
 * empty strings pass through unchanged.
 */
package com.selvavel.sdk.client;

/**
 * Where and as whom the client connects. The host is the platform's base URL ending in '/'; the
 * proxy is used when its host and a port above 0 are set.
 */
public class ClientParameters {

	private String host;
	private String tenantId;
	private String user;
	private String password;
	private String proxyHost;
	/**
	 * An int, so it is 0 until set, which leaves the proxy unused under the rule above.
	 */
	private int proxyPort;
	/**
	 * Proxy credentials, kept apart from the platform login held in user and password.
	 */
	private String proxyUserId;
	private String proxyPassword;

	public ClientParameters() {
	}

	/**
	 * Sets the platform fields only; the proxy host stays null and the port 0.
	 */
	public ClientParameters(String host, String tenantId, String user, String password) {
		this.host = host;
		this.tenantId = tenantId;
		this.user = user;
		this.password = password;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public String getProxyUserId() {
		return proxyUserId;
	}

	public void setProxyUserId(String proxyUserId) {
		this.proxyUserId = proxyUserId;
	}

	public String getProxyPassword() {
		return proxyPassword;
	}

	public void setProxyPassword(String proxyPassword) {
		this.proxyPassword = proxyPassword;
	}
}
