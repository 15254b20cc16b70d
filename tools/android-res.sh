#!/usr/bin/env bash
# Android resource step of the Maven build: explodes the AARs that copy-dependencies left in
# target/, runs Debian's aapt over the app's and the libraries' resources (R.java + resources.ap_),
# puts the AARs' classes on the class path and writes Robolectric's test_config.properties.
# Arguments: project dir, build dir, app package.
set -euo pipefail
base=$1; target=$2; pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip missing: apt-get install unzip" >&2; exit 1; }

sig=$( (ls -l "$target/aar-files" "$target/test-aar-files" 2>/dev/null; cat "$0";
        find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -type f -exec md5sum {} + | sort) | md5sum)
stamp="$target/android-res.stamp"
aarsig=$(ls -l "$target/aar-files" "$target/test-aar-files" 2>/dev/null | md5sum)
if [ -f "$stamp" ] && [ "$(head -1 "$stamp")" = "$sig" ] && [ -f "$target/resources.ap_" ]; then
  echo "android resources up to date"; exit 0
fi
aarchanged=1
if [ -f "$stamp" ] && [ "$(sed -n 2p "$stamp")" = "$aarsig" ] && [ -d "$target/classes" ]; then aarchanged=0; fi

explode() { # dir-of-aars dest skip-dir
  rm -rf "$2"; mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ -n "${3:-}" ] && [ -e "$3/$name.aar" ]; then continue; fi
    unzip -q -o "$aar" -d "$2/$name"
    find "$2/$name/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  done
}
explode "$target/aar-files" "$target/aars"
explode "$target/test-aar-files" "$target/test-aars" "$target/aar-files"

resargs=(); extra=()
for d in "$target"/aars/*/; do
  if [ -d "$d/res" ]; then resargs+=(-S "$d/res"); fi
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resargs[@]}" "${assets[@]}" -I "$fw" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -F "$target/resources.ap_"

if [ "$aarchanged" = 1 ]; then
  rm -rf "$target/classes" "$target/test-classes"; mkdir -p "$target/classes" "$target/test-classes"
  for d in "$target"/aars/*/; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*'; fi; done
  done
  for d in "$target"/test-aars/*/; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$target/test-classes" -x 'META-INF/*'; fi; done
  done
fi
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
EOF
printf '%s\n%s\n' "$sig" "$aarsig" > "$stamp"
