#!/usr/bin/env bash
# Installs the Debian packages the Android resource step needs: aapt (v1), the framework resources, unzip.
set -e
SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
$SUDO apt-get update -qq
DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res unzip >/dev/null
