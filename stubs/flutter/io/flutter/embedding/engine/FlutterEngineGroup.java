// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngineGroup (engine not
// served): the type a plugin binding may carry; no engines are spawned from it.
package io.flutter.embedding.engine;

public class FlutterEngineGroup {
}
