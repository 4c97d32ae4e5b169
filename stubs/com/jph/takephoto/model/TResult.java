// Stand-in for TakePhoto 4 TResult: the result of a take (the app reads nothing from it).
package com.jph.takephoto.model;

public class TResult {
}
