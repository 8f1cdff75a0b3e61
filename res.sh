#!/bin/bash
# Build step run by Maven: unpacks the AARs' classes onto the class paths and runs aapt for the
# R classes and the resource apk that Robolectric reads (com/android/tools/test_config.properties).
set -e
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/gen
S=; P=
for a in $T/aar/*.aar; do
  d=${a%.aar}; mkdir -p $d; (cd $d && jar xf $a)
  case $a in */androidx.test*) (cd $T/test-classes && jar xf $d/classes.jar); continue;; esac
  (cd $T/classes && jar xf $d/classes.jar)
  [ -d $d/res ] && S="$S -S $d/res" && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m -J $T/gen -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  --auto-add-overlay --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/res.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/res.apk
android_custom_package=com.ranji.trophy.fixture
android_merged_assets=$PWD/src/main/assets
EOF
