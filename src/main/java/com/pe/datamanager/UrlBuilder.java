package com.pe.datamanager;

import com.pe.MainApplication;
import com.pe.R;
import com.pe.common.AppPreferences;
import com.pe.common.SessionStorage;
import com.pe.utils.AppLog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * appPreferences is field-injected after the constructor returns. Nothing that reaches getBaseUrl
 * may run in the constructor, or it would dereference a null field.
 */
public class UrlBuilder {

    @Inject
    protected AppPreferences appPreferences;

    private final SessionStorage mSessionStorage;
    public String getCompoundUrl(String outerUrl, LinkedHashMap<String, String> params){
        StringBuilder url = new StringBuilder();
        // A null outerUrl means the base url. Example: outerUrl "x/" with params {a:"1", b:null}
        // gives "x/a/1/b/", then "x/a/1/b" after the trailing slash is removed.
        url.append(outerUrl == null ? getBaseUrl() : outerUrl);
        for (Map.Entry<String, String> entry: params.entrySet())
        {
            if(entry.getValue() != null){
                url.append(entry.getKey()).append("/").append(entry.getValue()).append("/");
            }
            else{
                url.append(entry.getKey()).append("/");
            }
        }
        // With empty params this removes the last slash of the base url itself. If there is no
        // slash at all, lastIndexOf returns -1 and deleteCharAt throws.
        url.deleteCharAt(url.lastIndexOf("/"));
        return url.toString();
    }

    public String getCompoundUrl(LinkedHashMap<String, String> params){
        return getCompoundUrl(null, params);
    }

    @Inject
    public UrlBuilder(SessionStorage sessionStorage) {
        this.mSessionStorage = sessionStorage;
    }

    private String getBaseUrl(){
        // FEATURE environments fill the feature_base_url resource with urlSlug and then append
        // urlSuffix. Other environments use the session's base url plus "/", or "" when there is
        // no session storage.
        if (appPreferences.getSystemEnvironment().name().startsWith("FEATURE")) {
            return String.format(MainApplication.getThis().getApplicationContext().getString(R.string.feature_base_url),
                    appPreferences.getSystemEnvironment().urlSlug) + appPreferences.getSystemEnvironment().urlSuffix;
        } else {
            return mSessionStorage != null ? mSessionStorage.getBaseUrl() + "/" : "";
        }
    }

    /**
     * this function will append key/ value pair to the url provided, in forms of inline parameters
     * @param baseUrl base url to which you want the inline parameters to be added
     * @param inlineParameterMap in line parameter keys and values
     * @return url with inline parameters for get request
     */
    public String addInlineParams(String baseUrl, LinkedHashMap<String, String> inlineParameterMap){
        StringBuilder inlineUrl = new StringBuilder();
        inlineUrl.append(baseUrl);
        inlineUrl.append("?");
        for(Map.Entry<String, String> param : inlineParameterMap.entrySet()){
           inlineUrl.append(param.getKey()).append("=").append(param.getValue()).append("&");
        }
        // With an empty map no "&" was added, so nothing is removed. Example: {q:"a b", n:"2"}
        // gives "base?q=a%20b&n=2". Only spaces are encoded.
        if (inlineUrl.charAt(inlineUrl.length() - 1) == '&') {
            inlineUrl.deleteCharAt(inlineUrl.length() - 1);
        }
        String url = inlineUrl.toString().replace(" ", "%20");
        AppLog.i("inLineUrl is " + url);
       return url;
    }

    /**
     * Appends a key=value pair to the url for every value of every key.
     * @param baseUrl base url to which you want the inline parameters to be added
     * @param params LinkedHashMap<String, List<String>> where string is key and list is list of values
     * @return url with the parameters added
     */
    public String addParams(String baseUrl, LinkedHashMap<String, List<String>> params){
        StringBuilder url = new StringBuilder();
        url.append(baseUrl);
        url.append("?");
        for(Map.Entry<String, List<String>> param : params.entrySet()){
            List<String> paramValue = param.getValue();
            // Each value repeats the key: {id:["1","2"]} gives "id=1&id=2". A key with an empty
            // list adds nothing, and a null list throws.
            for (String value:paramValue){
                url.append(param.getKey()).append("=").append(value).append("&");
            }
        }
        if (url.charAt(url.length() - 1) == '&') {
            url.deleteCharAt(url.length() - 1);
        }
        String finalurl = url.toString().replace(" ", "%20");
        AppLog.i("addParams " + finalurl);
        return finalurl;
    }

    /**
     * In non-FEATURE environments the base already ends with "/", so a leading slash on endpoint
     * would double it.
     */
    public String getUrl(String endpoint){
        return getBaseUrl() + endpoint;
    }
}
