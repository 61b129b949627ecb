/*
 * Checks how UrlBuilder turns ordered maps into URL path segments and query strings. Both tests
 * share one builder constructed with a null argument and compare exact output strings, so the
 * order of separators and the encoding matter.
 */
package com.pe.datamanager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/** How UrlBuilder joins path segments and query parameters for every request of the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlBuilderTest {

    /**
     * One instance serves both tests. It is built with null, and the tests call only its
     * string-building methods.
     */
    private final UrlBuilder mUrlBuilder = new UrlBuilder(null);

    @Test
    public void compoundUrlAppendsKeysAndValuesAsSegments() {
        // A LinkedHashMap keeps insertion order, and that order decides segment order. Each key
        // becomes a segment. Its value follows as a further segment only when it is non-null, so
        // the map becomes api, v1, applications/app, configurations.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("api", null);
        params.put("v1", null);
        params.put("applications", "app");
        params.put("configurations", null);
        // The base already ends in a slash and the result has no double slash: "configuration/"
        // plus "api" gives "configuration/api".
        assertEquals("http://localhost/configuration/api/v1/applications/app/configurations",
                mUrlBuilder.getCompoundUrl("http://localhost/configuration/", params));
        assertEquals("http://localhost/x", mUrlBuilder.getCompoundUrl("http://localhost/x/", new LinkedHashMap<>()));
    }

    @Test
    public void queryParametersAreJoinedAndSpacesEncoded() {
        // Insertion order again sets the order of the query pairs.
        LinkedHashMap<String, String> inline = new LinkedHashMap<>();
        inline.put("roleName", "Care Partner");
        inline.put("page", "2");
        // The space becomes %20, not '+'. A single '?' starts the query and '&' separates the
        // pairs.
        assertEquals("http://h/t?roleName=Care%20Partner&page=2", mUrlBuilder.addInlineParams("http://h/t", inline));

        // A key with a list is repeated once per value. A key with an empty list adds nothing and
        // leaves no stray '&' between its neighbours.
        LinkedHashMap<String, List<String>> repeated = new LinkedHashMap<>();
        repeated.put("DccFacilityId", Arrays.asList("1", "2"));
        repeated.put("empty", Collections.emptyList());
        repeated.put("pageSize", Collections.singletonList("15"));
        assertEquals("http://h/f?DccFacilityId=1&DccFacilityId=2&pageSize=15", mUrlBuilder.addParams("http://h/f", repeated));
    }
}
