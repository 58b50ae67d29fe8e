#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that maven-dependency-plugin
# copied, puts their classes on the class paths and makes the R classes and resources.ap_ with
# Debian's aapt. Arguments: the build directory, the folder for the generated R sources.
set -euo pipefail
target=$1
r_sources=$2
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # aar file, folder for its classes
    local dir="$target/aar/unpacked/$(basename "$1" .aar)"
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$2"
    fi
    unpacked="$dir"
}

res_args=()
packages=()
mkdir -p "$target/classes" "$target/test-classes" "$r_sources"
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$unpacked/AndroidManifest.xml" | head -n 1)")
    if [ -d "$unpacked/res" ]; then
        # aapt 1 rejects <id name="x"/>, which some AARs' values.xml hold.
        if [ -f "$unpacked/res/values/values.xml" ]; then
            sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$unpacked/res/values/values.xml"
        fi
        res_args+=(-S "$unpacked/res")
    fi
done
for aar in "$target"/aar/test/*.aar; do
    unpack "$aar" "$target/test-classes"
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$r_sources" -F "$target/resources.ap_"
