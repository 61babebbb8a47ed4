#!/usr/bin/env bash
# Unpacks the AARs that the build copied to $1/aars, puts their classes into $1/classes (the class
# path of the app, its tests and the phone), and runs Debian's aapt: R for the app and for the
# libraries that read their own R, and the resource apk that Robolectric loads.
set -euo pipefail
out=$1
cd "$(dirname "$0")/.."
mkdir -p "$out/classes" "$out/generated-sources/r"
for aar in "$out"/aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qq -o "$dir/classes.jar" -d "$out/classes"; fi
done
lib() { ls -d "$out"/aars/"$1"-*/ | head -n 1; }
aapt package -f -m -J "$out/generated-sources/r" --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S src/main/res \
  -S "$(lib com.android.support.support-compat)res" \
  -S "$(lib com.android.support.recyclerview-v7)res" \
  -S "$(lib com.facebook.fresco.drawee)res" \
  -S "$(lib com.ogaclejapan.smarttablayout.library)res" \
  -S "$(lib com.wdullaer.materialdatetimepicker)res" \
  -A "$(lib com.wdullaer.materialdatetimepicker)assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages android.support.compat:android.support.v7.recyclerview:com.facebook.drawee:com.ogaclejapan.smarttablayout:com.wdullaer.materialdatetimepicker \
  -F "$out/resources.ap_"
