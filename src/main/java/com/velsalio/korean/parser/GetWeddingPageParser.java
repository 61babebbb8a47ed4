/*
 * Parses the reply text through JsonUtils into a GetWeddingClassDataBean. Gson's exception
 * propagates, so a caller like RequestAsyn reports it through onError.
 */
package com.velsalio.korean.parser;

import com.velsalio.korean.bean.GetWeddingClassDataBean;
import com.velsalio.korean.okhttp.BaseParser;
import com.velsalio.korean.util.JsonUtils;

/**
 * 解析 GET_WEDDINGSSUB 的返回（婚旅套餐分类列表）；格式不符时抛出异常。
 */
public class GetWeddingPageParser extends BaseParser<GetWeddingClassDataBean> {
    @Override
    public GetWeddingClassDataBean parse(String response) throws Exception {
        return JsonUtils.fromJson(response, GetWeddingClassDataBean.class);
    }
}
