// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine (engine not served):
// an engine that runs no Dart and offers only its messenger, the DartExecutor.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
