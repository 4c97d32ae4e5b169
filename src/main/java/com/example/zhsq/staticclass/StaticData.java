package com.example.zhsq.staticclass;

import com.example.zhsq.myjson.zhanghaomimaJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Data kept for the life of the process. listpsw: the last (at most 3) remembered accounts.
 */
public class StaticData {
    public static List<zhanghaomimaJson> listpsw = new ArrayList<>();
}
