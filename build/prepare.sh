#!/bin/sh
# Unpacks the aars that Maven copied (javac can't read classes inside an .aar),
# runs Debian's aapt over the app's and the libraries' resources, and writes
# Robolectric's test config. Called by exec-maven-plugin in generate-sources.
set -e
target="$1"
frameworkres="$2"
work="$target/aar-work"
rdir="$target/generated-sources/r"
rm -rf "$work" "$rdir"
mkdir -p "$work" "$rdir" "$target/classes" "$target/test-classes/com/android/tools"

resargs=""
packages=""
# unpack one aar into $work/<name> and its classes into the given folder
unpack() {
    name=$(basename "$1" .aar)
    dir="$work/$name"
    [ -d "$dir" ] && return 0
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resargs="$resargs -S $dir/res"
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        packages="$packages:$pkg"
    fi
    return 0
}

for aar in "$target"/aars/main/*.aar; do
    [ -f "$aar" ] && unpack "$aar" "$target/classes"
done
for aar in "$target"/aars/test/*.aar; do
    [ -f "$aar" ] && unpack "$aar" "$target/test-classes"
done
# the support library's own R classes are asked for even where an aar has no res
packages="${packages#:}:android.support.compat:android.support.coreui:android.support.coreutils:android.support.fragment:android.support.mediacompat:android.databinding.library:android.databinding.adapters"

assets=""
[ -d src/main/assets ] && assets="-A src/main/assets"

aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
    -M src/main/AndroidManifest.xml -S src/main/res $resargs $assets \
    -I "$frameworkres" -J "$rdir" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.quasanex.game
EOF
