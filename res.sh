#!/bin/sh
# Makes com.android.game.R and the resource apk with Debian's aapt, and hands Robolectric the manifest and apk.
# Each .aar that the pom copies into BUILD/aar gives its classes to BUILD/classes and its res/ to aapt (with an R of
# its own package); each .jar there gives its classes. Usage: res.sh BUILD FRAMEWORK_RES_APK
set -e
b=$1
mkdir -p "$b/generated-sources/r" "$b/test-classes/com/android/tools" "$b/classes" "$b/aar/x"
overlays=""
packages=""
for a in "$b"/aar/*.aar; do
  [ -f "$a" ] || continue
  d="$b/aar/x/$(basename "$a" .aar)"
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
  [ -f "$d/classes.jar" ] && (cd "$b/classes" && jar xf "$d/classes.jar")
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    overlays="$overlays -S $d/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
for j in "$b"/aar/*.jar; do
  [ -f "$j" ] && (cd "$b/classes" && jar xf "$j")
done
extra=""
[ -n "$packages" ] && extra="--extra-packages ${packages#:}"
aapt package -f -m --auto-add-overlay $extra -J "$b/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res $overlays -I "$2" -F "$b/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.android.game\n' \
  "$PWD/src/main/AndroidManifest.xml" "$b/resources.ap_" > "$b/test-classes/com/android/tools/test_config.properties"
