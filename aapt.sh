#!/usr/bin/env bash
# Run by Maven (generate-sources) with the target folder. Unpacks the AARs that Maven copied into
# target/aar, puts their classes on the class paths, links the app's resources with theirs through
# Debian's aapt (R.java and an .ap_), and tells Robolectric where the manifest and the .ap_ are.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res=()
pkgs=()
for aar in "$target"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aars/$name
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  classes=$target/test-classes
  if [ -f "$target/aar/main/$name.aar" ]; then
    classes=$target/classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    # androidx.cardview keeps its committed R.java; every other library with resources gets one
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      [ "$pkg" = androidx.cardview ] || pkgs+=("$pkg")
    fi
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
done

aapt package -f -m --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$target/generated-sources/r" -F "$target/xblocker.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/xblocker.ap_
android_custom_package=com.belvivan.xblocker
EOF
