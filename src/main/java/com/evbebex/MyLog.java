/*
 * Logging entry point whose log method ignores its message and writes nothing.
 */
package com.evbebex;

public class MyLog {

    private static  String TAG="--ZHSQ--";

    public static void log(String msg){
    }

}
