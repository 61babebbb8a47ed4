package com.velsalio.korean.bean;

import java.io.Serializable;

/**
 * 对于所有的网络接口 数据模型对象 都必须实现本接口
 */
public interface BaseBean extends Serializable {

}
