#!/usr/bin/env bash
# Run by Maven in `initialize` (pom.xml): unzips the AARs that maven-dependency-plugin copied, runs
# Debian's aapt over the app's and the AARs' resources (R classes + target/resources.ap_), copies the
# sources that compile (src/main/java and stubs/ but its server/ and, where ObjectBox itself builds, its
# io/objectbox, less build-excluded.txt) and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$t/aar-unpacked" "$t/generated-sources/r" "$t/generated-sources/app"
mkdir -p "$t/aar-unpacked" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/generated-sources/app"

res_args=()
packages=(com.mivotec.library.common com.mellaro.holderview com.mellaro.refreshlayoutlibrary
          com.mellaro.flowlayoutlibrary androidx.databinding.library org.android.agoo.huawei)
unpack() { # $1 aar, $2 classes dir
    local aar=$1 name dir
    name=$(basename "$aar" .aar)
    dir=$t/aar-unpacked/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do # an empty jar (exit code 1) only warns
        [ -f "$jar" ] && { unzip -qo "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 1 ]; }
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}
for aar in "$t"/aars/main/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aars/test/*.aar; do
    [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res_args[@]}" \
    -I "$framework" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

# The sources that compile: everything but the files listed in build-excluded.txt.
cp -r src/main/java/. "$t/generated-sources/app/"
[ -d stubs ] && cp -r stubs/. "$t/generated-sources/app/" && rm -rf "$t/generated-sources/app/server"
# ObjectBox's stand-in only where its native library isn't served (pom.xml, profile objectbox)
[ "${OBJECTBOX_STANDIN:-true}" = true ] || rm -rf "$t/generated-sources/app/io/objectbox"
{ grep -v '^\s*\(#\|$\)' build-excluded.txt || true; } | while read -r f; do rm -f "$t/generated-sources/app/$f"; done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
EOF
