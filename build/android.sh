#!/bin/sh
# Android part of the build, run by Maven (exec-maven-plugin) from the project root:
# unpacks each AAR copied to target/aar-files, puts its classes into target/classes,
# runs Debian's aapt over src/main/res and every AAR's res (R.java for the app and each
# library package, and the resource package target/app.ap_), and writes the test config
# from which Robolectric reads those resources.
set -e
T=target
rm -rf $T/aars
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=""
PKGS=""
for aar in $T/aar-files/*.aar; do
    dir=$T/aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d $T/classes
    fi
    if [ -d "$dir/res" ]; then
        RES="$RES -S $dir/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    PKGS="$PKGS:$pkg"
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r \
    -M src/main/AndroidManifest.xml -S src/main/res $RES \
    --extra-packages "${PKGS#:}" \
    -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<CONFIG
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.welvinia.musicapp
CONFIG
