#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# dependency:copy-dependencies has copied every AAR into target/aar/{main,test}/.
#  1. puts each AAR's classes.jar and libs/*.jar on the class path (extracted into target/classes, target/test-classes);
#  2. runs aapt once over the app's res and every AAR's res, writing R.java for the app package,
#     every AAR package that has resource symbols and the extra packages, plus the resource apk Robolectric loads.
set -euo pipefail
BASEDIR=$1
TARGET=$2
APP_EXTRA=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

extract() {
  mkdir -p "$2"
  shopt -s nullglob
  for aar in "$1"/*.aar; do
    rm -rf "${aar%.aar}"; unzip -qo "$aar" -d "${aar%.aar}"
  done
  for jar in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    unzip -qo "$jar" -d "$2"
  done
  shopt -u nullglob
}
extract "$TARGET/aar/main" "$TARGET/classes"
[ -d "$TARGET/aar/test" ] && extract "$TARGET/aar/test" "$TARGET/test-classes"

res_args=(-S "$BASEDIR/src/main/res")
pkgs=$(echo "$APP_EXTRA" | tr ':' '\n')
for d in "$TARGET"/aar/main/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=$'\n'$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  fi
done
extra=$(echo "$pkgs" | grep . | sort -u | paste -sd: -)
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")

gen="$TARGET/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" -J "$gen" -F "$TARGET/resources.ap_" \
  --extra-packages "$extra"
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, apk $TARGET/resources.ap_"
