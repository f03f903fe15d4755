#!/usr/bin/env bash
# Android build step run by Maven (generate-sources):
#  1. stages src/main/java and stubs/java, less the globs in build-excludes.txt, into target/staged-src/main;
#  2. unpacks the AARs that Maven copied to target/aar-files, putting their classes on the class path (target/classes);
#  3. rewrites AAR resources that aapt 1 cannot read (tools/fix_res.py);
#  4. runs Debian's aapt over the app's and the libraries' resources: R.java and the resources apk Robolectric reads;
#  5. writes an R for each library package, its nested classes extending the app's;
#  6. writes Robolectric's test_config.properties.
set -euo pipefail
shopt -s globstar nullglob
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.Vallabex.driver

if ! command -v aapt >/dev/null || [ ! -f "$FW" ] || ! command -v unzip >/dev/null; then
  bash "$BASE/tools/setup.sh"
fi

# 1. staged sources
rm -rf "$T/staged-src/main"; mkdir -p "$T/staged-src/main"
cp -a "$BASE/src/main/java/." "$T/staged-src/main/"
[ -d "$BASE/stubs/java" ] && cp -a "$BASE/stubs/java/." "$T/staged-src/main/"
(
  cd "$T/staged-src/main"
  while IFS= read -r line || [ -n "$line" ]; do
    line="${line%%#*}"; line="$(echo "$line" | xargs)"
    [ -z "$line" ] && continue
    for f in $line; do rm -rf -- "$f"; done
  done < "$BASE/build-excludes.txt"
)

# 2. AARs: unzip once per AAR file, classes into target/classes
mkdir -p "$T/aar" "$T/classes"
for aar in "$T"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"; d="$T/aar/$name"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do unzip -q -o "$j" -d "$T/classes"; done
    rm -f "$T"/classes/META-INF/*.SF "$T"/classes/META-INF/*.RSA "$T"/classes/META-INF/MANIFEST.MF
    [ -d "$d/res" ] && python3 "$BASE/tools/fix_res.py" "$d/res"
    touch "$d/.done"
  fi
done

# 4. aapt over app res + library res (app first, so it wins)
GEN="$T/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$GEN" "$T/robolectric"
args=(package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" -J "$GEN"
      -F "$T/robolectric/resources.ap_" --custom-package "$APP_PKG" -S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
done
aapt "${args[@]}" 2>&1 | grep -v -e '^\s*$' -e 'warning' -e 'Warning' >&2 || true
[ -f "$GEN/${APP_PKG//.//}/R.java" ] || { echo "aapt failed" >&2; exit 1; }
for d in "$T"/aar/*/; do
  if [ -d "$d/assets" ]; then (cd "$d" && zip -q -r "$T/robolectric/resources.ap_" assets); fi
done

# 5. library R classes
python3 "$BASE/tools/lib_r.py" "$GEN" "$APP_PKG" "$T"/aar/*/

# 6. Robolectric's config
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/robolectric/resources.ap_
android_custom_package=$APP_PKG
PROPS
