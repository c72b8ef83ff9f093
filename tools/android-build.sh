#!/usr/bin/env bash
# Build step run by pom.xml in generate-sources: unpacks the AARs that Maven copied to target/aar/{main,test},
# puts their classes on the class path (target/classes, test-only ones in target/test-classes), and makes R for
# the app and every AAR, plus the resource APK and Robolectric's test_config.properties, with Debian's aapt.
set -euo pipefail
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
pkgs=(); res=()
for f in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar-x/$n
  [ -d "$d" ] && continue # a main AAR that the test scope copied again
  out=$T/classes; case "$f" in "$T"/aar/test/*) out=$T/test-classes;; esac
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  [ "$out" = "$T/classes" ] || continue
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$d/res" ]; then
    # Debian's framework-res.apk is API 29: resources for API 30 and up name attributes that it lacks;
    # layouts stay (Glance reads the ids of its layout-v31/v33 files, which name only attributes API 29 has)
    find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' ! -name 'layout-*' -exec rm -rf {} +
    # Debian's aapt rejects <id name=.../> in values files
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e '/"android:lStar"/d' -e 's/<id /<item type="id" /g' -e 's#</id>#</item>#g' {} +
    res+=(-S "$d/res")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 26 --target-sdk-version 35 \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# Robolectric's native graphics copy the fonts/ resource of nativeruntime-dist-compat ($1); the app's own package
# `fonts` (target/classes/fonts) would stand in its place, so the fonts go first on the test class path
unzip -qo "$1" 'fonts/*' -d "$T/test-classes"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lorrinex.app
PROPS
