#!/usr/bin/env bash
# Called by exec-maven-plugin (generate-sources). Needs: aapt, android-framework-res (Debian), JDK 'jar'.
#  1. explodes every AAR copied by dependency:copy-dependencies into target/aars/<name>/
#  2. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes)
#  3. runs aapt v1: R.java for the app and every AAR package (--extra-packages) + resources.ap_
#  4. links the sources that build/sources.list names into target/listed-src (the build list)
# Usage: android-prep.sh <basedir> <targetdir> <jar-tool>
set -euo pipefail
BASE=$1; T=$2; JAR=${3:-jar}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

explode() { # <aar-dir> <classes-dest>
  local src=$1 dest=$2 f d j
  mkdir -p "$dest"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aars/$(basename "$f" .aar)
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && "$JAR" xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      (cd "$dest" && "$JAR" xf "$j")
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}
rm -rf "$T/aars"
explode "$T/aar-files" "$T/classes"
explode "$T/aar-files-test" "$T/test-classes"

# aapt v1 compatibility rewrites of AAR values (aapt2-only syntax):
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format="f" name="android:x"/>     -> <attr name="android:x"/>  (format on a framework attr = redefinition for aapt v1)
find "$T/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
#  "@id/x" forward references in layouts/xml   -> "@+id/x"  (aapt v1 rejects ids declared later in the file)
find "$T/aars" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
# optional: drop API 31+ qualified dirs (they reference framework resources newer than API 29)
if [ "${DROP_V31:-1}" = 1 ]; then find "$T/aars" -type d -path '*/res/*' -regex '.*-v3[0-9]+$' -prune -exec rm -rf {} +; fi

# The manifest as the merger writes it: the application id from BuildConfig as the package,
# relative component names expanded against the namespace (where R lives), ${applicationId} filled in.
NS=com.meldalin.android
APP_ID=$(sed -n 's/.*APPLICATION_ID = "\([^"]*\)".*/\1/p' "$BASE/src/main/java/com/meldalin/android/BuildConfig.java")
mkdir -p "$T/merged"
sed -e "s#package=\"$NS\"#package=\"$APP_ID\"#" -e "s#\${applicationId}#$APP_ID#g" -e "s#android:name=\"\.#android:name=\"$NS.#g" \
  "$BASE/src/main/AndroidManifest.xml" > "$T/merged/AndroidManifest.xml"

RES=()
[ -d "$BASE/src/main/res" ] && RES+=(-S "$BASE/src/main/res")
PKGS=()
for f in "$T"/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
PKGS+=(com.garsavex)  # R of the bundled com.garsavex SDK (its resources are in src/main/res)
PKGS+=(com.jalsavex.busbysideengine)  # the incident engine's R
PKGS+=(com.jalrador.sdk2.inquiry)  # R of the inquiry activity's own resources (cancel dialog texts)
PKGS+=(com.jalrador.sdk2.camera)  # R of the camera preview layout
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
EXTRA=$EXTRA:com.meldalin.common
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/aapt"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/merged/AndroidManifest.xml" --custom-package "$NS" \
  -I "$FRAMEWORK" \
  "${RES[@]}" \
  -J "$T/generated-sources/r" \
  -A "$BASE/src/main/assets" \
  --extra-packages "$EXTRA" \
  -F "$T/aapt/resources.ap_"
set +x

# The build list: each line of build/sources.list is a glob under src/main/java ('#' starts a comment,
# a leading '!' takes matches out again). Matching files are linked into target/listed-src.
shopt -s globstar nullglob
L=$T/listed-src; rm -rf "$L"; mkdir -p "$L"
cd "$BASE/src/main/java"
while read -r pat; do
  pat=${pat%%#*}; pat=${pat%"${pat##*[![:space:]]}"}; [ -n "$pat" ] || continue
  if [ "${pat:0:1}" = '!' ]; then
    for f in ${pat:1}; do rm -f "$L/$f"; done
  else
    for f in $pat; do [ -f "$f" ] || continue; mkdir -p "$L/$(dirname "$f")"; ln -sf "$PWD/$f" "$L/$f"; done
  fi
done < "$BASE/build/sources.list"
# stand-ins of outside libraries (stubs/java) are compiled whole
if [ -d "$BASE/stubs/java" ]; then
  cd "$BASE/stubs/java"
  for f in **/*.kt **/*.java; do mkdir -p "$L/$(dirname "$f")"; ln -sf "$PWD/$f" "$L/$f"; done
fi
echo "build list: $(find "$L" -type l | wc -l) source files"
