package com.selvedor.kanqiula.net;

/**
 * Builds a GET URL: the base URL, then "?name=value&..." in the order the parameters were added.
 * The values are not encoded here.
 */
public class URLWrapper {

    private final String url;
    private final StringBuilder query = new StringBuilder();

    public URLWrapper(String url) {
        this.url = url;
    }

    public void addGetParameter(String name, String value) {
        // "&" goes only between pairs: adding a=1 then b=2 yields "a=1&b=2". Values are appended
        // raw.
        query.append(query.length() == 0 ? "" : "&").append(name).append('=').append(value);
    }

    public String getRequestMapURL() {
        return query.length() == 0 ? url : url + "?" + query;
    }

    public String getRequestURL() {
        return url;
    }
}
