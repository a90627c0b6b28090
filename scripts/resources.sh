#!/usr/bin/env bash
# Resource step of the Maven build (called from pom.xml in generate-sources, from the project root):
# unpacks the AndroidX/Material AARs that Maven copied to target/aar, puts their classes on the
# class paths, runs Debian's aapt over src/main/res and the AARs' res/, generates R for the app and
# every library package, and writes the resources apk and Robolectric's test_config.properties.
set -euo pipefail
framework=$1
target=target
rm -rf "$target/aar/x" "$target/generated-sources/r"
mkdir -p "$target/aar/x" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"
res_args=(-S src/main/res)
packages=()
unpack() { # $1 = aar folder, $2 = classes folder; test AARs that main has too are skipped
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$2" = "$target/classes" ] || [ ! -e "$target/aar/main/$(basename "$aar")" ] || continue
    dir="$target/aar/x/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt v1 reads neither <id name=..>, format= on an android: attribute, nor @id/ forward references
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  "${res_args[@]}" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dalsanix.k.tv.top.secure.channels
PROPS
