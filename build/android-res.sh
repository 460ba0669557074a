#!/usr/bin/env bash
# Unpacks the aars that Maven copied to target/aars, compiles the app's and the aars' resources with Debian's
# aapt into R classes (one per package) and the resource apk, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aapt
res=(-S src/main/res)
pkgs="com.belrofen.cash ad.fragment ads.feed com.zalrador.adlib"
for aar in $T/aars/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    # Debian's aapt refuses <id name="x"/> in values files
    [ -d "$dir/res" ] && find "$dir/res" -path '*values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
rm -rf $T/aapt/gen && mkdir -p $T/aapt/gen
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "${res[@]}" \
  -I $FRAMEWORK -J $T/aapt/gen -F $T/resources.ap_
rjava=$(find $T/aapt/gen -name R.java | head -n 1)
for p in $pkgs; do
  d=$T/generated-sources/r/${p//.//}
  mkdir -p "$d"
  sed "s/^package .*;/package $p;/" "$rjava" > "$d/R.java"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.belrofen.cash
PROPS
