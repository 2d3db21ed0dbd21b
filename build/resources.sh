#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and links the app's resources with theirs (aapt2):
# R.java for every R package the code imports, the resource APK, and Robolectric's test_config.properties.
# Usage: build/resources.sh BUILD_DIR   (run by Maven in generate-sources)
set -euo pipefail
T=$1
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.calvitra.braberio
OWN_PACKAGES=com.calvitra.base:com.sf.login:com.sf.sfutil:com.sf.service:com.calvitra.chatpanel:com.qq.e:com.pridevik:com.calvitra.signpicker:com.zhihu.matisse:com.heytap.mcssdk
command -v aapt2 >/dev/null || { echo "aapt2 is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/flat" "$T/generated-sources/r"

packages=$OWN_PACKAGES
links=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d="$T/aar/$name"
  if [ ! -f "$T/flat/$name.done" ] || [ "$aar" -nt "$T/flat/$name.done" ]; then
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$T/flat/$name.zip"
    fi
    touch "$T/flat/$name.done"
  fi
  [ -f "$T/flat/$name.zip" ] && links+=(-R "$T/flat/$name.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # test-only AARs give no R class to the main code
  case "$name" in androidx.test.monitor) continue ;; esac
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

rm -rf "$T/flat/app" && mkdir -p "$T/flat/app"
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
stable=()
[ -f build/stable-ids.txt ] && stable=(--stable-ids build/stable-ids.txt)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" -R "$T/flat/app.zip" -A src/main/assets "${stable[@]}" \
  --java "$T/generated-sources/r" --custom-package "$APP_PACKAGE" --extra-packages "$packages" \
  -o "$T/resources.apk"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_resource_apk=$T/resources.apk
android_custom_package=$APP_PACKAGE
PROPS
