/*
 * Static helpers that build POST parameter maps and pass them, with a callback, parser and tag, to
 * OkHttpClientManager.RequestAsyn.
 */
package com.velsalio.korean.okhttp;

import com.velsalio.korean.parser.GetWeddingPageParser;

import java.util.HashMap;
import java.util.Map;

public class HttpApi {
    public static <T> void Request(Object tag, OkHttpClientManager.ResultCallback<T> callBack,
			BaseParser<T> baseResponseParser){
        Map<String, String> params = new HashMap<String, String>();
		// Sends an empty parameter map; the caller's parser fixes the callback's result type T.
		String url = "url";
		OkHttpClientManager.RequestAsyn(HttpConstant.Type.POST, url, params,
				callBack, baseResponseParser, tag);
	}

	public static void getHunLvData(String bigid,Object tag, OkHttpClientManager.ResultCallback callBack){
		String url = Urls.GET_WEDDINGSSUB;
		Map<String, String> params = new HashMap<String, String>();
		// bigid is the only parameter, and GetWeddingPageParser parses the response.
		params.put("bigid", bigid);
		OkHttpClientManager.RequestAsyn(HttpConstant.Type.POST, url, params,
				callBack, new GetWeddingPageParser(), tag);
	}
}
