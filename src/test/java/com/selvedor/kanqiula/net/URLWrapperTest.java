/*
 * Checks that URLWrapper appends parameters as ?name=value joined by & in the order added, with
 * values left unencoded, and returns the base alone when none were added.
 */
package com.selvedor.kanqiula.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class URLWrapperTest {

    @Test
    public void parametersFollowTheBaseInTheOrderAdded() {
        URLWrapper wrapper = new URLWrapper("http://api.example/api/v2/livematch/");
        assertEquals("http://api.example/api/v2/livematch/", wrapper.getRequestMapURL());
        wrapper.addGetParameter("tournament_id", "7758");
        wrapper.addGetParameter("start", "2014-06-12 00:00:00");
        assertEquals("http://api.example/api/v2/livematch/?tournament_id=7758&start=2014-06-12 00:00:00",
                wrapper.getRequestMapURL());
        assertEquals("http://api.example/api/v2/city/", new URLWrapper("http://api.example/api/v2/city/").getRequestURL());
    }
}
