// Stand-in for TakePhoto 4 CompressConfig (the app passes null: default compression).
package com.jph.takephoto.compress;

public class CompressConfig {
}
