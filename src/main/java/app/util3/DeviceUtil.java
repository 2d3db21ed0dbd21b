package app.util3;

/** The device checks of DeviceProfile, under the name the emoji loader uses. */
public class DeviceUtil extends DeviceProfile {
}
