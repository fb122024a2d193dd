#!/usr/bin/env bash
# Unpacks the AAR dependencies, makes every R class and the binary resources with aapt,
# and points Robolectric at them. Run by Maven (generate-sources); $1 = framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/aar $T/classes $T/test-aar-classes $T/generated-sources/r
unpack() { # $1 = aar, $2 = where its classes go
  local d=$T/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  unzip -qo "$d/classes.jar" -d "$2" -x "META-INF/*" 2>/dev/null || [ $? = 1 ]
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x "META-INF/*" 2>/dev/null; done
  return 0
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-aar-classes; done
# aapt 1 reads <item type="id"> only, and API 29 has no android:lStar.
grep -rl '<id name=' $T/aar/*/res/values* 2>/dev/null | xargs -r sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g'
grep -rl 'android:lStar' $T/aar/*/res/values* 2>/dev/null | xargs -r sed -i '/<attr name="android:lStar"\/>/d'
res=(-S src/main/res); pkgs=(com.solvefen.updateapp io.rong.imkit)
for d in stubs/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
for d in $T/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
for f in stubs/*/res-package; do [ -f "$f" ] && pkgs+=($(cat "$f")); done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
core=$T/generated-sources/r/androidx/core/R.java
if [ -f "$core" ] && ! grep -q ColorStateListItem_android_lStar "$core"; then
  v=$(sed -n 's/.*int ColorStateListItem_lStar *= *\([0-9x]*\);.*/\1/p' "$core")
  sed -i "s/\(public static final int ColorStateListItem_lStar *= *$v;\)/\1\n        public static final int ColorStateListItem_android_lStar = $v;/" "$core"
fi
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obsano.fayuntong
EOT
