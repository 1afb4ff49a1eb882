package com.zenletix.core.model.request;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

import java.util.Collections;
import java.util.Map;

/**
 * Does the HTTP of a request with a spring-android RestTemplate: GET with the parameters as URI
 * template variables of the url, POST and PUT as an url-encoded form; the answer is read as JSON
 * by the template's GsonHttpMessageConverter into the class given. Subclasses adjust the headers
 * and the template (timeouts, request factory, Gson) by overriding getRequestHeaders and
 * getRestTemplate.
 */
public class ProxyRequest {

    private String proxyApi;

    public String getProxyApi() {
        return proxyApi;
    }

    public void setProxyApi(String proxyApi) {
        this.proxyApi = proxyApi;
    }

    /**
     * Accepts JSON; POST and PUT send their parameters as application/x-www-form-urlencoded.
     */
    public HttpHeaders getRequestHeaders(HttpMethod httpMethod) {
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        if (httpMethod == HttpMethod.POST || httpMethod == HttpMethod.PUT) {
            headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        }
        return headers;
    }

    /**
     * A new RestTemplate with two converters: FormHttpMessageConverter writes the POST/PUT form,
     * GsonHttpMessageConverter reads the JSON answers (subclasses may set its Gson).
     */
    public RestTemplate getRestTemplate(HttpMethod httpMethod) {
        RestTemplate restTemplate = new RestTemplate();
        restTemplate.getMessageConverters().add(new FormHttpMessageConverter());
        restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
        return restTemplate;
    }

    /**
     * GET url, whose {name} placeholders are filled from uriVariables (encoded by the template).
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Object getFormObject(String url, Class responseType, Map<String, ?> uriVariables) {
        HttpEntity<?> requestEntity = new HttpEntity<Object>(getRequestHeaders(HttpMethod.GET));
        return getRestTemplate(HttpMethod.GET).exchange(url, HttpMethod.GET, requestEntity, responseType, uriVariables).getBody();
    }

    /**
     * POST formData as an url-encoded form to url.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Object postFormObject(String url, Class responseType, MultiValueMap<String, Object> formData) {
        return exchangeForm(url, HttpMethod.POST, responseType, formData);
    }

    /**
     * PUT formData as an url-encoded form to url.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Object putFormObject(String url, Class responseType, MultiValueMap<String, Object> formData) {
        return exchangeForm(url, HttpMethod.PUT, responseType, formData);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private Object exchangeForm(String url, HttpMethod httpMethod, Class responseType, MultiValueMap<String, Object> formData) {
        HttpEntity<MultiValueMap<String, Object>> requestEntity =
                new HttpEntity<MultiValueMap<String, Object>>(formData, getRequestHeaders(httpMethod));
        return getRestTemplate(httpMethod).exchange(url, httpMethod, requestEntity, responseType).getBody();
    }
}
