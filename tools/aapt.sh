#!/bin/bash
# usage: aapt.sh BASEDIR TARGETDIR APP_PACKAGE
# unpack AARs (copied to target/aar-files by maven-dependency-plugin) -> target/aar/<name>/, their classes.jar and
# libs/*.jar -> target/classes; resources -> aapt 1 (Debian, API 29 framework) -> target/resources.ap_ + R.java;
# attrs moved to type 0x04 as the code's ids have them (move_attr_type.py); view binding classes (gen_bindings.py);
# Robolectric's com/android/tools/test_config.properties (binary resources mode)
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt
mkdir -p "$T/aar" "$T/classes" "$GEN" "$T/aapt" "$T/test-classes/com/android/tools"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -q -o "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$T/classes" && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' || [ $? -eq 11 ]); fi
    done
  fi
done
STAMP=$T/aapt/stamp
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$T/aar-files" "$BASE/tools" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "aapt: resources up to date"; exit 0
fi
AARS=$(ls -d "$T"/aar/*/ | sed 's#/$##')
DIRS=$(python3 "$BASE/tools/prep_res.py" "$BASE/tools/fw29-attrs.txt" "$T/res-prep" "$BASE/src/main/res" $(for a in $AARS; do echo "$a/res"; done))
S=""; for d in $DIRS; do S="$S -S $d"; done
rm -rf "$T/aapt/r"; mkdir -p "$T/aapt/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" $S -I "$FW" \
     -J "$T/aapt/r" --output-text-symbols "$T/aapt" -F "$T/resources.ap_"
python3 "$BASE/tools/move_attr_type.py" "$T/resources.ap_" "$T/aapt/R.txt"
{ ls "$BASE"/src/main/res/navigation*/*.xml 2>/dev/null || true; } | xargs -r -n1 basename | sed "s/\.xml$//" | sort -u > "$T/aapt/navigation.txt"
rm -rf "$GEN"; mkdir -p "$GEN"
python3 "$BASE/tools/gen_r.py" "$T/aapt/R.txt" "$PKG" "$GEN" "$T/aapt/navigation.txt" $AARS
python3 "$BASE/tools/gen_bindings.py" "$BASE/src/main/res" "$PKG" "$GEN"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$PKG
PROPS
touch "$STAMP"
