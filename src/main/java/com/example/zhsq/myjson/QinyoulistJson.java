package com.example.zhsq.myjson;

/**
 * EventBus event: the relatives list changed.
 */
public class QinyoulistJson {
}
